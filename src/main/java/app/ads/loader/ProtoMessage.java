/*
 * Lite protocol-buffer message with two Bounds fields that start as Bounds.EMPTY and an optional
 * header. dynamicMethod supplies the runtime's per-operation objects, and the static block
 * registers the default instance.
 */
package app.ads.loader;

public final class ProtoMessage
  extends LiteMessage<ProtoMessage, MessageBuilder>
  implements MessageLiteView
{
  private ProtoMessage()
  {
    this.payload_ = Bounds.EMPTY;
    this.extras_ = this.payload_;
  }
  
  public static ProtoMessage parseFrom(Bounds data, ExtensionLookup extensions)
  {
    return LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
  }
  
  @Override
  public final Object dynamicMethod(int method, Object arg, Object extra)
  {
    // Dispatches on method minus 1, for example method 4 reaches case 3 and returns a new empty
    // message; offset 1 and unlisted values return null.
    switch (method - 1)
    {
    case 0:
      return Byte.valueOf((byte)1);
    case 2:
      Object[] fields = { "", "", "", "" };
      return new SchemaInfo(DEFAULT_INSTANCE, "", fields);
    case 3:
      return new ProtoMessage();
    case 4:
      return new MessageBuilder(5);
    case 5:
      return DEFAULT_INSTANCE;
    default:
      return null;
    }
  }
  
  private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
  
  private Bounds payload_;
  
  private Bounds extras_;
  private int bitField;
  private HeaderMessage header_;
  
  public static ProtoMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public final HeaderMessage getHeader()
  {
    HeaderMessage header = this.header_;
    // An unset header reads as HeaderMessage's default instance, so callers never get null.
    if (header == null) {
      header = HeaderMessage.getDefaultInstance();
    }
    return header;
  }
  
  public final Bounds getPayload()
  {
    return this.payload_;
  }
  
  public final Bounds getExtras()
  {
    return this.extras_;
  }
  
  /**
   * Static initializers run in source order, so DEFAULT_INSTANCE already exists when it is
   * registered here.
   */
  static
  {
    LiteMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }
}
