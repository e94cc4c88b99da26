package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DeviceCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for CameraX's lifecycle camera provider (androidx.camera:camera-lifecycle). CameraX is
 * served, but it needs a camera device, and under Robolectric there is none: this stand-in and the
 * classes beside it in androidx.camera.* replace the CameraX API the app calls, over a plain
 * stand-in device ({@link DeviceCamera}) that hands the use cases its frames. Binding opens the
 * camera of the selected lens for the use cases until they are unbound or the owner is destroyed.
 */
public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    private final Map<Integer, DeviceCamera> cameras = new HashMap<>();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            if (app instanceof CameraXConfig.Provider) {
                ((CameraXConfig.Provider) app).getCameraXConfig();
            }
            instance = new ProcessCameraProvider();
        }
        return DeviceCamera.done(instance);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, final UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        DeviceCamera camera = cameras.get(selector.getLensFacing());
        if (camera == null) {
            camera = new DeviceCamera(selector.getLensFacing());
            cameras.put(selector.getLensFacing(), camera);
        }
        camera.open();
        for (UseCase useCase : useCases) {
            bound.add(useCase);
            useCase.bindTo(camera);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                unbind(useCases);
            }
        });
        return camera;
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                useCase.unbind();
            }
        }
        if (bound.isEmpty()) {
            for (DeviceCamera camera : cameras.values()) {
                camera.close();
            }
        }
    }

    public void unbindAll() {
        unbind(bound.toArray(new UseCase[0]));
    }
}
