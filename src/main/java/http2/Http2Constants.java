package http2;

import rpc.GrpcConstants;

import headers.Header;

/**
 * Http2 constant data.
 */
public class Http2Constants {

    /** https scheme. */
    public static final Header SCHEME_HTTPS = new Header(Header.TARGET_SCHEME, "https");

    /** http scheme. */
    public static final Header SCHEME_HTTP = new Header(Header.TARGET_SCHEME, "http");

    /** POST method. */
    public static final Header METHOD_POST = new Header(Header.TARGET_METHOD, "POST");

    /** GET method. */
    public static final Header METHOD_GET = new Header(Header.TARGET_METHOD, "GET");

    /** Content type of grpc. */
    public static final Header CONTENT_TYPE_GRPC = new Header(GrpcConstants.CONTENT_TYPE.name, "application/grpc");

    /** Trailers header.*/
    public static final Header TE_TRAILERS = new Header("te", "trailers");
}
