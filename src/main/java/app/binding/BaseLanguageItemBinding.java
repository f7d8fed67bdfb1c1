/*
 * Base for a language-row binding. It holds final references to an icon, a ConstraintLayout root,
 * a title and a flag image, plus two mutable slots for the shown LanguageItem and the
 * LanguageSelectListener. A subclass reads both slots when it binds the views and when the row is
 * clicked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import com.melvalia.ringtones.wingtech.helpers.datamodel.LanguageItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import viewmodel.LanguageSelectListener;

public abstract class BaseLanguageItemBinding extends ViewDataBinding {

    /**
     * No setter is declared here, so writing this field directly reaches the views only after a
     * rebind is requested.
     */
    public LanguageItem mLanguageItem;
    public LanguageSelectListener mViewModel;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleView;
    public final ShapeableImageView flagView;

    public BaseLanguageItemBinding(Object bindingComponent, View root, ImageView iconView, ConstraintLayout rootLayout, MaterialTextView titleView, ShapeableImageView flagView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.flagView = flagView;
    }

    public abstract void setViewModel(LanguageSelectListener viewModel);
}
