// Stands in for FML's Event.
package cpw.mods.fml.common.eventhandler;

public class Event {

    private boolean canceled;

    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
