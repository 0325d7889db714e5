/*
 * Keeps only whether a SignalInput was given, reports type id 36, and builds a pending value
 * holding PresenceSignal.INSTANCE if one was, else null.
 */
package app.messages;

public final class NullableFlagHolder implements SignalSource
{
    public final boolean present;

    public NullableFlagHolder(final SignalInput value) {
        this.present = (value != null);
    }

    @Override
    public final int getTypeId() {
        return 36;
    }

    @Override
    public final PendingValue buildValue() {
        PresenceSignal signal = null;
        if (present) {
            signal = PresenceSignal.INSTANCE;
        }
        return PendingValues.of(signal);
    }
}
