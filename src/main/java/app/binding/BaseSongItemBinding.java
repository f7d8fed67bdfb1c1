/*
 * Keeps final references to two images, a ConstraintLayout root and three text views for one list
 * row. The constructor stores them in the order given, so subclasses must pass the views in that
 * same order. Zero observable local fields are registered, which leaves all updates to callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSongItemBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public BaseSongItemBinding(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, ConstraintLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
