package app.callbacks2;

import valtaria.weightloss.fastingtracker.yazio.view.RippleQueueAdvancer;

import android.view.SurfaceView;

/* the camera case below: its classes exist nowhere
import app.camera.CameraHelper;
import app.camera.session.CameraSession;
*/

public final class RippleTask implements Runnable {
	public final int type;
	public final Object comp;

	public RippleTask(Object object, int type) {
		this.type = type;
		this.comp = object;
	}

	@Override
	public final void run() {
		Object object = this.comp;
		int type = this.type;
		switch (type) {
			case 0:
				((RippleQueueAdvancer) object).advance();
				return;
			default:
				/* the camera case: nothing constructs a kind other than 0 (RippleAnimationListener builds kind 0)
				CameraHelper cameraHelper = (CameraHelper) object;
				cameraHelper.getClass();
				try {
					Thread thread = cameraHelper.workerThread;
					if (thread != null) {
						thread.join();
					}
					cameraHelper.session = new CameraSession(cameraHelper.options);
					SurfaceView surfaceView = cameraHelper.surfaceView;
					if (surfaceView != null) {
						cameraHelper.bindSurface(surfaceView.getHolder());
					}
					cameraHelper.released = false;
					cameraHelper.dispatchState(11);
				} catch (Exception exception) {
					exception.printStackTrace();
				}
				*/
		}
	}
}
