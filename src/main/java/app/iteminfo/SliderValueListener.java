/*
 * Writes slider moves into the shared camera settings held by DOFApplication.helper. Each instance
 * is fixed to one ControlsFragment and one mode. On a user change it copies the current
 * DepthOfField with a value taken from the fragment's aperture or focal array and pushes the copy
 * back to the relay.
 */
package app.iteminfo;

import app.ads.DepthOfField;
import com.google.android.material.slider.Slider;
import com.jakewharton.rxrelay3.BehaviorRelay;

import fr.brirorio.dof.DOFApplication;
import fr.brirorio.dof.fragment.ControlsFragment;

public final class SliderValueListener implements Slider.OnChangeListener {
    public final ControlsFragment controls;
    public final int mode;
    
    public SliderValueListener(ControlsFragment controls, int mode) {
       this.mode = mode;
       this.controls = controls;
    }

    // Mode 0 sets the aperture, any other mode the focal length, from the slider's index.
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // Changes made in code are ignored, so setting the slider programmatically never
                // writes to the relay.
                if (fromUser) {
                    BehaviorRelay cameraUtils = DOFApplication.helper;
                    // The slider value is truncated to an index: 3.0 picks apertureValues[3]. A
                    // value past the array's end throws.
                    cameraUtils.accept(DepthOfField.copy((DepthOfField)cameraUtils.getValue(), 0.0F, 0, 0.0F, controls.apertureValues[(int)value], 0.0F, 23));
                }
                break;
            default:
                if (fromUser) {
                    BehaviorRelay cameraUtils = DOFApplication.helper;
                    cameraUtils.accept(DepthOfField.copy((DepthOfField)cameraUtils.getValue(), 0.0F, 0, controls.focalValues[(int)value], 0.0F, 0.0F, 27));
                }
                break;
        }
    }
}
