package camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The front-camera preview a lock screen adds after wrong entries. Once the preview runs it takes
 * the intruder photo into the host screen's public pictureCallback, which stores it.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public Context host;
    public Camera camera;

    public CameraPreview(Context host, Camera camera) {
        super(host);
        this.host = host;
        this.camera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // The four lock screens share no type, only this field's name.
            Camera.PictureCallback callback = (Camera.PictureCallback) host.getClass().getField("pictureCallback").get(host);
            camera.takePicture(null, null, callback);
        } catch (Exception e) {
            Log.e("CameraPreview", "no intruder photo", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
