/*
 * Moves a ripple view forward one step: it runs the next queued step, or refills the queue and
 * starts over once the queue is empty.
 */
package valtaria.weightloss.fastingtracker.yazio.view;

public final class RippleQueueAdvancer {
    public final PrepiumRippleView ripple;
    public final void advance() {
        PrepiumRippleView receiver = this.ripple;
        if (receiver.steps.isEmpty()) {
            receiver.enqueueSteps();
        } else {
            receiver.runNextStep();
        }

    }

    public RippleQueueAdvancer(PrepiumRippleView receiver) {
        super();
        this.ripple = receiver;
    }
}
