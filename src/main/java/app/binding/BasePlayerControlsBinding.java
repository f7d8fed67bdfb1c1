package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the player controls: download, next, play/pause and previous buttons, the root that
 * shows or hides them all, the seek bar and the tone's title.
 */
public abstract class BasePlayerControlsBinding extends ViewDataBinding {

    public final ImageView btnDownloadRingtone;
    public final ImageView buttonNext;
    public final ImageView buttonPlayPause;
    public final ImageView buttonPrevious;
    public final ConstraintLayout controlsGroup;
    public final SeekBar seekBar;
    public final TextView tvTitle;

    /**
     * Subclasses pass the views they found; the final fields fix them for the binding's life.
     */
    public BasePlayerControlsBinding(Object bindingComponent, View root, ImageView btnDownloadRingtone, ImageView buttonNext, ImageView buttonPlayPause, ImageView buttonPrevious, ConstraintLayout controlsGroup, SeekBar seekBar, TextView tvTitle) {
        // Zero local fields are observed.
        super(bindingComponent, root, 0);
        this.btnDownloadRingtone = btnDownloadRingtone;
        this.buttonNext = buttonNext;
        this.buttonPlayPause = buttonPlayPause;
        this.buttonPrevious = buttonPrevious;
        this.controlsGroup = controlsGroup;
        this.seekBar = seekBar;
        this.tvTitle = tvTitle;
    }
}
