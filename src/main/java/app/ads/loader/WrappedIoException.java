package app.ads.loader;

import java.io.IOException;

/**
 * 包装了{@link IOException}的异常。
 *
 */
public final class WrappedIoException extends IOException {

  /**
   * 构造函数。
   *
   * @param cause 被包装的异常。
   */
  public WrappedIoException(IOException cause) {
    super(cause);
  }
}
