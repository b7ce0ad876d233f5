package app.ads.loader;

import java.io.IOException;

/**
 * 表示无法读取数据的 I/O 异常。
 */
public final class DataReadException extends IOException {

}
