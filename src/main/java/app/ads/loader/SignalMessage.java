/*
 * Lite protocol-buffer message with a presence bitmask zzb and integer, string and details fields.
 * A shared default instance is registered in a static block and backs newBuilder. dispatchMethod
 * answers the runtime's numbered requests, and each static setter stores a value and sets that
 * field's bit in zzb.
 */
package app.ads.loader;

import java.util.Objects;

/**
 * 协议缓冲消息类。
 *
 */
public final class SignalMessage extends LiteMessage<SignalMessage, SignalMessageBuilder> implements MessageAccessor {
  /**
   * Bit 1 marks zze as set, bit 2 marks zzf and bit 8 marks zzh; for example, setting label and
   * details gives 2 | 8 = 10.
   */
  private int zzb;
  private int zze;
  private String zzf;
  private SignalDetails zzh;
  private String zzg;

  public SignalMessage() {
    zzf = "";
    zzg = "";
  }

  public static SignalMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Declared after getDefaultInstance but initialised at class load, before the static block
   * registers it.
   */
  private static final SignalMessage DEFAULT_INSTANCE = new SignalMessage();

  public static SignalMessageBuilder newBuilder() {
    return (SignalMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dispatchMethod(final int methodToInvoke, final Object arg0, final Object arg1) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3: {
        Object[] defaultInstance = {"", "", CodeVerifier.instance, "", "", ""};
        return new SchemaInfo(DEFAULT_INSTANCE, "", defaultInstance);
      }
      case 4:
        return new SignalMessage();
      case 5:
        return new SignalMessageBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    LiteMessage.registerDefaultInstance(SignalMessage.class, DEFAULT_INSTANCE);
  }

  public static void setPlatformCode(final SignalMessage instance, final com.google.android.gms.internal.ads.m0_2 var) {
    instance.zze = var.s;
    instance.zzb |= 1;
  }

  public static void setLabel(final SignalMessage instance, final String label) {
    Objects.requireNonNull(label);
    instance.zzb |= 2;
    instance.zzf = (String) label;
  }

  public static void setDetails(final SignalMessage instance, final SignalDetails details) {
    instance.zzh = details;
    instance.zzb |= 8;
  }
}
