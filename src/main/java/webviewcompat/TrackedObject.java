/*
 * Every TrackedObject, including both nested subclasses, adds itself to a static HashSet when
 * constructed; nothing here removes them, so instances stay reachable while the class is loaded.
 */
package webviewcompat;

import java.util.HashSet;

public abstract class TrackedObject {
    public static final HashSet instances;

    static {
        HashSet hashSet = new HashSet();
        instances = hashSet;
    }

    public TrackedObject() {
        TrackedObject.instances.add(this);
    }

    public static final class TrackedObjectAlpha extends TrackedObject {
    }

    public static final class TrackedObjectBeta extends TrackedObject {
    }
}
