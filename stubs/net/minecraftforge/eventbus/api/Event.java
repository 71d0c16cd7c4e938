package net.minecraftforge.eventbus.api;
/** Stand-in for Forge's Event. */

public class Event {
    private Result result = Result.DEFAULT;
    private boolean canceled;

    public void setResult(Result result) { this.result = result; }
    public Result getResult() { return result; }
    /**
     * Forge throws here for events not marked cancelable.
     */
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    public boolean isCanceled() { return canceled; }

    public enum Result { DENY, DEFAULT, ALLOW }
}
