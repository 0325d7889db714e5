/*
 * Defines a message with int, string and byte-data fields whose dynamicMethod serves the runtime a
 * shared default instance, a builder, a fresh instance, a schema or the byte 1. The default
 * instance is built and registered once, when the class loads.
 */
package app.messages;

public final class ConfigMessage extends LiteMessage implements MessageAccessor
{
    private int flags;
    private String label = "";
    private ByteData data;
    private static final ConfigMessage defaultInstance;

    public ConfigMessage() {
        this.data = ByteData.EMPTY;
    }

    // Answers the message runtime's requests, selected by operation code
    @Override
    public final Object dynamicMethod(final int code, final LiteMessage arg) {
        // Codes are shifted down by one, so code 6 returns the default instance, 5 a builder, 4 a
        // new message, 3 the schema, 1 the byte 1, and 2 or any other code null.
        switch (code - 1) {
            default: {
                return null;
            }
            case 5: {
                return ConfigMessage.defaultInstance;
            }
            case 4: {
                return new ConfigMessageBuilder(null);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 2: {
                final Object[] array = { "", "", "" };
                return new MessageSchema(ConfigMessage.defaultInstance, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
    
    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.defaultInstance;
    }
    
    static {
        LiteMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance = new ConfigMessage());
    }
}
