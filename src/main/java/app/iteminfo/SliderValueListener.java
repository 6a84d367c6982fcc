package app.iteminfo;

import app.ads.DepthOfField;
import app.camera.CameraController;

import fr.brirorio.dof.DOFApplication;
import fr.brirorio.dof.fragment.ControlsFragment;

public final class SliderValueListener {
    public final ControlsFragment controls;
    public final int mode;
    
    public SliderValueListener(ControlsFragment controls, int mode) {
       this.mode = mode;
       this.controls = controls;
    }

    // Mode 0 sets the aperture, any other mode the focal length, from the slider's index.
    public final void onValueChange(M2.f_2 slider, float value, boolean fromUser) {
        switch (this.mode) {
            case 0:
                // A change with fromUser false applies nothing.
                if (fromUser) {
                    CameraController cameraUtils = DOFApplication.cameraSettings;
                    // The slider value is cast to an index into apertureValuesArrayOrdered, so it
                    // must be a whole number within that array's bounds. Any fraction is
                    // truncated.
                    cameraUtils.apply(DepthOfField.copy$default((DepthOfField)cameraUtils.getSettings(), 0.0F, 0, 0.0F, controls.apertureValuesArrayOrdered[(int)value], 0.0F, 23));
                }
                break;
            default:
                if (fromUser) {
                    CameraController cameraUtils = DOFApplication.cameraSettings;
                    // The same index rule applies to focalValuesArrayOrdered.
                    cameraUtils.apply(DepthOfField.copy$default((DepthOfField)cameraUtils.getSettings(), 0.0F, 0, controls.focalValuesArrayOrdered[(int)value], 0.0F, 0.0F, 27));
                }
                break;
        }
    }
}
