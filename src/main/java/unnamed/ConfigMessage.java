/*
 * Generated message type holding a bit field, a list of ConfigEntry items and a string label, with
 * one shared default instance that is registered when the class loads.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage<ConfigMessage, ConfigBuilder> implements MessageOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0;
    private ProtoList<ConfigEntry> entries = (ProtoList<ConfigEntry>) (ProtoList) ProtoEmptyLists.EMPTY_LIST;
    private String label = "";

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The method code is shifted down by one. Code 1 returns the byte 1, 3 returns the field
        // layout info, 4 a new message, 5 a new builder and 6 the default instance; 2 and any
        // other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ConfigEntry.class};
                ConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
