/*
 * Protobuf-lite style message with an info submessage, a settings submessage, an enabled flag and
 * a text string, where presence is tracked as bits in zza. The static block creates a single
 * default instance and registers it with a15. The submessage getters return defaults instead of
 * null.
 */
package unnamed;

public final class SettingsProto extends a15<SettingsProto, uv4> implements c25 {
    private static final SettingsProto zzi;
    /**
     * Presence bits: 1 for info, 2 for settings, 4 for enabled, 8 for text.
     */
    private int zza;
    private gw4 zze;
    private aw4 zzf;
    private boolean zzg;
    private String zzh = "";

    static {
        SettingsProto defaultInstance = new SettingsProto();
        zzi = defaultInstance;
        a15.q(SettingsProto.class, defaultInstance);
    }

    @Override
    public final Object r(int i, Object arg, Object arg2) {
        // Dispatches on a method code shifted down by one: code 1 returns byte 1, 3 a k25 built on
        // the default instance, 4 a new message, 5 a new uv4, 6 the default instance, and any
        // other code null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new k25(zzi, "", new Object[]{"", "", "", "", ""});
        }
        if (i2 == 3) {
            return new SettingsProto();
        }
        if (i2 == 4) {
            return new uv4(null);
        }
        if (i2 != 5) {
            return null;
        }
        return zzi;
    }

    public final gw4 getInfo() {
        gw4 info = this.zze;
        // Never returns null; an unset info falls back to gw4.A().
        return info == null ? gw4.A() : info;
    }

    public final aw4 getSettings() {
        aw4 settings = this.zzf;
        // Never returns null; an unset settings falls back to aw4.C().
        return settings == null ? aw4.C() : settings;
    }

    public static SettingsProto getDefaultInstance() {
        return zzi;
    }

    public static SettingsProto defaultInstance() {
        return zzi;
    }

    public static void setText(SettingsProto message, String text) {
        // Setting bit 8 makes hasText report true from then on, whatever text was given.
        message.zza |= 8;
        message.zzh = text;
    }

    public final boolean hasInfo() {
        return (zza & 1) != 0;
    }

    public final boolean hasSettings() {
        return (zza & 2) != 0;
    }

    public final boolean hasEnabled() {
        return (zza & 4) != 0;
    }

    public final boolean isEnabled() {
        return zzg;
    }

    public final boolean hasText() {
        return (zza & 8) != 0;
    }

    public final String getText() {
        return zzh;
    }
}
