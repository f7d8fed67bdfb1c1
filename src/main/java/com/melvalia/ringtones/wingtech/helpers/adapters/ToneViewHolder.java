/*
 * Holds one tone row's binding, and at construction routes three taps to the shared
 * HomeItemClickListener. The whole row, the first image and the second image each get a safe click
 * listener. Each listener wraps a ToneDetailClick, ToneSettingsClick or TonePlayClick built with
 * this holder, so it is set once per holder, not on each bind.
 */
package com.melvalia.ringtones.wingtech.helpers.adapters;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseSongItemBinding;

import clicks.HomeItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.melvalia.ringtones.wingtech.helpers.listeners.SafeClickListeners;

public final class ToneViewHolder extends RecyclerView.ViewHolder {
    public final BaseSongItemBinding binding;

    public ToneViewHolder(BaseSongItemBinding baseSongItemBinding, HomeItemClickListener toneClickListener) {
        // The binding's root becomes the item view that RecyclerView recycles.
        super(baseSongItemBinding.getRoot());
        this.binding = baseSongItemBinding;
        ConstraintLayout constraintLayout = baseSongItemBinding.rootLayout;
        // Each label string only appears in the exception thrown if that bound view is null.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemTone");
        SafeClickListeners.setSafeOnClickListener(constraintLayout, new ToneDetailClick(this, toneClickListener));
        ImageView settingsButton = baseSongItemBinding.firstImage;
        Intrinsics.checkNotNullExpressionValue(settingsButton, "btnNextSetting");
        SafeClickListeners.setSafeOnClickListener(settingsButton, new ToneSettingsClick(this, toneClickListener));
        ImageView playButton = baseSongItemBinding.secondImage;
        Intrinsics.checkNotNullExpressionValue(playButton, "btnPlay");
        SafeClickListeners.setSafeOnClickListener(playButton, new TonePlayClick(this, toneClickListener));
    }
}
