/*
 * Generated message type with a version, a name, several boolean flags, a nested SettingsMessage
 * and a list of SettingsProto items. Presence of optional fields is tracked in bitField0, and the
 * static setters write both the value and its bit. A single default instance is registered when
 * the class loads.
 */
package unnamed;

import java.util.List;

public final class RemoteConfigMessage extends GeneratedMessage<RemoteConfigMessage, RemoteConfigMessageBuilder> implements MessageOrBuilder {
    private static final RemoteConfigMessage DEFAULT_INSTANCE = new RemoteConfigMessage();
    private int bitField0;
    private boolean enabled;
    private boolean flagOne;
    private boolean flagThree;
    private boolean flagTwo;
    private ProtoList<SettingsProto> items = (ProtoList<SettingsProto>) (ProtoList) ProtoEmptyLists.EMPTY_LIST;
    private String name = "";
    private SettingsMessage settings;
    private int version;

    public static RemoteConfigMessageBuilder newBuilder() {
        return (RemoteConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Method codes are offset by one. Code 1 returns the byte 1, 3 the field layout info, 4 a
        // new message, 5 a new builder and 6 the default instance; 2 and unknown codes return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", SettingsProto.class, "", "", "", "", ""};
                RemoteConfigMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new RemoteConfigMessage();
            case 4:
                return new RemoteConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final SettingsProto getItems(int i) {
        return this.items.get(i);
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settingsMessage = this.settings;
        // An unset nested message reads as the default SettingsMessage, never as null.
        return settingsMessage == null ? SettingsMessage.getDefaultInstance() : settingsMessage;
    }

    public static RemoteConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.registerDefaultInstance(RemoteConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void setName(RemoteConfigMessage remoteConfigMessage, String str) {
        // Bit 2 marks the name as set; it is separate from the version bit 1 and the settings bit
        // 8.
        remoteConfigMessage.bitField0 |= 2;
        remoteConfigMessage.name = str;
    }

    public static void setItem(RemoteConfigMessage remoteConfigMessage, int i, SettingsProto settingsProto) {
        // Calling getClass on the argument throws a NullPointerException for a null item before
        // the list is touched.
        settingsProto.getClass();
        ProtoList<SettingsProto> protoList = remoteConfigMessage.items;
        // A list that is not mutable, such as the empty default, is copied before the write, so
        // the write does not change that shared list.
        if (!protoList.isMutable()) {
            remoteConfigMessage.items = GeneratedMessage.mutableCopy(protoList);
        }
        // set replaces an existing element rather than appending, so the index must be within the
        // current size.
        remoteConfigMessage.items.set(i, settingsProto);
    }

    public final boolean getFlagOne() {
        return this.flagOne;
    }

    public final boolean getFlagTwo() {
        return this.flagTwo;
    }

    public final boolean hasSettingsFlag() {
        // This tests bit 64, which is separate from the settings bit 8 checked by hasSettings.
        return (this.bitField0 & 64) != 0;
    }

    public final boolean getFlagThree() {
        return this.flagThree;
    }

    public final boolean hasVersion() {
        // hasVersion tells a stored zero apart from an unset version, since getVersion returns 0
        // in both cases.
        return (this.bitField0 & 1) != 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getName() {
        return this.name;
    }

    public final List<SettingsProto> getItemsList() {
        // The stored list itself is returned, not a copy.
        return this.items;
    }

    public final boolean hasSettings() {
        return (this.bitField0 & 8) != 0;
    }
}
