package com.melvalia.ringtones.wingtech.helpers.adapters;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.a2_2;

import app.binding.BaseSongItemBinding;

import callbacks.ToneClickListener;

import checks.NullChecks;

import com.melvalia.ringtones.wingtech.helpers.listeners.SafeClickListeners;

/**
 * Wires three click targets per row once at construction; the listeners receive this holder and
 * resolve the bound item when clicked.
 */
public final class ToneViewHolder extends a2_2 {
    public final BaseSongItemBinding binding;

    public ToneViewHolder(BaseSongItemBinding baseSongItemBinding, ToneClickListener toneClickListener) {
        super(baseSongItemBinding.root);
        this.binding = baseSongItemBinding;
        ConstraintLayout constraintLayout = baseSongItemBinding.rootLayout;
        // The labels passed to checkValue name the views only in failure messages.
        NullChecks.checkValue(constraintLayout, "itemTone");
        // Each target gets its own listener object, so row, first image and second image clicks
        // stay distinct actions for toneClickListener.
        SafeClickListeners.setSafeOnClickListener(constraintLayout, new AdapterRingtone$ToneViewHolder$1(this, toneClickListener));
        ImageView imageView = baseSongItemBinding.firstImage;
        NullChecks.checkValue(imageView, "btnNextSetting");
        SafeClickListeners.setSafeOnClickListener(imageView, new AdapterRingtone$ToneViewHolder$2(this, toneClickListener));
        ImageView imageView2 = baseSongItemBinding.secondImage;
        NullChecks.checkValue(imageView2, "btnPlay");
        SafeClickListeners.setSafeOnClickListener(imageView2, new AdapterRingtone$ToneViewHolder$3(this, toneClickListener));
    }
}
