/*
 * Builds an ExecutionServices instance each time the component container calls create. The four
 * executor keys are fixed at construction, but nothing is looked up until create, so each call
 * resolves them against the container passed in.
 */
package app.services.providers;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import app.components.ComponentFactory2;
import app.services.execution.ExecutionServices;
import app.services.tracking.ExecutionTracker;
import app.startup.AppComponent;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Factory that creates {@link ExecutionServices} from the container's app component,
 * a tracker provider and the four executors it was given.
 */
public final class ExecutionServicesFactory implements ComponentFactory {
    /**
     * All four fields share one type, so swapping constructor arguments still compiles and
     * silently swaps which executor lands in which slot.
     */
    public final ComponentFactory2 blockingExecutor;
    public final ComponentFactory2 backgroundExecutor;
    public final ComponentFactory2 lightweightExecutor;
    public final ComponentFactory2 scheduledExecutor;

    public ExecutionServicesFactory(
            ComponentFactory2 blockingExecutor,
            ComponentFactory2 backgroundExecutor,
            ComponentFactory2 lightweightExecutor,
            ComponentFactory2 scheduledExecutor) {
        this.blockingExecutor = blockingExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // The app component is fetched at once, while the tracker is passed as a provider, so its
        // lookup is deferred. Each resolved executor is cast, so a key bound to the wrong type
        // fails here with ClassCastException.
        return new ExecutionServices(
                container.get(AppComponent.class),
                container.getProvider(ExecutionTracker.class),
                (Executor) container.resolve(blockingExecutor),
                (Executor) container.resolve(backgroundExecutor),
                (Executor) container.resolve(lightweightExecutor),
                (ScheduledExecutorService) container.resolve(scheduledExecutor)
        );
    }
}
