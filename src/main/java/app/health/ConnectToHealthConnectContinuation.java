/*
 * Keeps the suspended state of the helper's connectToHealthConnect coroutine across its suspension
 * points. When resumed, invokeSuspend stores the incoming result, flags label and calls back into
 * the helper with this object.
 */
package app.health;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "valtaria.weightloss.fastingtracker.yazio.health.GoogleHealthHelper", f = "GoogleHealthHelper.kt", l = {577,
        579}, m = "connectToHealthConnect")
public final class ConnectToHealthConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GoogleHealthHelper outerHelper;
    public Object result;
    public int label;
    // The helper, activity, flag and client fields carry the values the connect method still needs
    // after it resumes.
    public GoogleHealthHelper helper;
    public androidx.fragment.app.FragmentActivity activity;
    public boolean flag;
    public connection.HealthClient client;

    public ConnectToHealthConnectContinuation(GoogleHealthHelper helper, Continuation continuation) {
        super(continuation);
        this.outerHelper = helper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks this as a resume, while the remaining bits of label keep the step
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.outerHelper.connectToHealthConnect(null, null, false, this);
    }
}
