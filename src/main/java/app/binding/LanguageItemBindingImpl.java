/*
 * Binds one language row. executeBindings copies a LanguageItem's flag drawable, name and
 * selection into an icon, a title and a flag image. Clicks on the row root go through mCallback1
 * to _internalCallbackInvoke, which hands the item to the LanguageSelectListener. The bits in
 * mDirtyFlags decide the work: 0x4, set by invalidateAll, redoes everything; 0x1 or 0x4 refreshes
 * the item views; 0x2 marks a listener change. The constructor maps the views, tags the root and
 * calls invalidateAll, so the first rebind fills every view.
 */
package app.binding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.generated_callback.ClickHandler;
import app.generated_callback.ClickListener;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.melvalia.ringtones.wingtech.R;
import com.melvalia.ringtones.wingtech.helpers.adapters.ClickBindingAdapterKt;
import com.melvalia.ringtones.wingtech.helpers.datamodel.LanguageItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import viewmodel.LanguageSelectListener;

public final class LanguageItemBindingImpl extends BaseLanguageItemBinding implements ClickListener {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * A single handler built around this binding. It is created once in the constructor and
     * attached to the row root on full rebinds.
     */
    public final ClickHandler mCallback1;

    public LanguageItemBindingImpl(View root) {
        // Maps four slots: 0 is the ConstraintLayout root, 1 the icon, 2 the title and 3 the flag
        // image, matching the casts below.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    // receives the views mapped from the root
    private LanguageItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[2],
                (ShapeableImageView) bindings[3]);
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.flagView.setTag(null);
        // Storing the binding on the root lets code that holds only the view get this binding
        // back.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickHandler(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(LanguageSelectListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls outside both the 0x5 and 0x4 masks tested in executeBindings, so a new
            // listener changes no views. The click path reads mViewModel only when the row is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag set while views are being
            // written starts a fresh pending rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int languageItemIsSelectedViewVISIBLEViewGONE = 0;
        boolean languageItemIsSelected = false;
        int languageItemCountryFlag = 0;
        String languageItemLanguageName = null;
        int languageItemTextColor = 0;
        LanguageItem languageItem = mLanguageItem;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the defaults stand: flag 0, not selected and no name. The flag
                // image becomes GONE, and setText(null) clears a non-empty title.
                if (languageItem != null) {
                    // read languageItem.countryFlag
                    languageItemCountryFlag = languageItem.countryFlag;
                    // read languageItem.isSelected
                    languageItemIsSelected = languageItem.isSelected;
                    // read languageItem.languageName
                    languageItemLanguageName = languageItem.languageName;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(languageItemIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(languageItemIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read languageItem.isSelected ? View.VISIBLE : View.GONE
                languageItemIsSelectedViewVISIBLEViewGONE = ((languageItemIsSelected) ? (View.VISIBLE) : (View.GONE));
                // the title is black whether or not the item is selected
                languageItemTextColor = this.titleView.getContext().getColor(R.color.black);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageView iconView = this.iconView;
            // The flag value goes to Glide as an Integer, and Glide loads it as a drawable
            // resource into the icon.
            Glide.with(iconView).asDrawable().load(Integer.valueOf(languageItemCountryFlag)).into(iconView);

            // sets the text only when its contents changed
            MaterialTextView titleView = this.titleView;
            CharSequence oldText = titleView.getText();
            // Skips the write when both values are the same reference, or when the new name is
            // null and the old text is empty. Example: with old text English and a new, separate
            // but equal String English, the lengths match and the char loop finds no difference,
            // so setText is never called.
            if (languageItemLanguageName != oldText && (languageItemLanguageName != null || oldText.length() != 0)) {
                if ((Object) languageItemLanguageName instanceof Spanned) {
                    if (!languageItemLanguageName.equals(oldText)) {
                        titleView.setText(languageItemLanguageName);
                    }
                } else if ((languageItemLanguageName == null) == (oldText == null)) {
                    if (languageItemLanguageName != null) {
                        int length = languageItemLanguageName.length();
                        // A change of length alone is enough to set the text. Equal lengths fall
                        // through to a char-by-char compare that stops at the first difference.
                        if (length == oldText.length()) {
                            for (int index = 0; index < length; index++) {
                                if (languageItemLanguageName.charAt(index) != oldText.charAt(index)) {
                                    titleView.setText(languageItemLanguageName);
                                    break;
                                }
                            }
                        } else {
                            titleView.setText(languageItemLanguageName);
                        }
                    }
                } else {
                    titleView.setText(languageItemLanguageName);
                }
            }
            this.titleView.setTextColor(languageItemTextColor);
            this.flagView.setVisibility(languageItemIsSelectedViewVISIBLEViewGONE);
        }
        // Only a full invalidate attaches the click handler. The handler reads mViewModel and
        // mLanguageItem at click time, so later changes to the item or the listener need no
        // reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            ClickBindingAdapterKt.setDebouncedClick(this.rootLayout, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackInvoke() {
        // A row click tells the listener which language the row shows.
        LanguageSelectListener viewModel = mViewModel;
        if (viewModel != null) {
            // Passes the item as it is currently stored, so the listener receives null if no item
            // has been set.
            viewModel.onLanguageSelected(mLanguageItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound.
        return false;
    }
}
