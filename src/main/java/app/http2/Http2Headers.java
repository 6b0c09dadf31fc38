/*
 * Prebuilt header constants for HTTP/2 requests: the https and http scheme, the POST and GET
 * method, the gRPC content type and te set to trailers.
 */
package app.http2;

import app.transport.TransportUtil;
import net.lorralin.Header;

public abstract class Http2Headers
{
    public static final Header schemeHttps;
    public static final Header schemeHttp;
    public static final Header methodPost;
    public static final Header methodGet;
    public static final Header contentTypeGrpc;
    public static final Header teTrailers;

    static {
        schemeHttps = new Header(Header.SCHEME, "https");
        schemeHttp = new Header(Header.SCHEME, "http");
        methodPost = new Header(Header.METHOD, "POST");
        methodGet = new Header(Header.METHOD, "GET");
        // The header name is taken from TransportUtil.CONTENT_TYPE_KEY, so this header matches the
        // key name the transport uses elsewhere.
        contentTypeGrpc = new Header(TransportUtil.CONTENT_TYPE_KEY.name, "application/grpc");
        teTrailers = new Header("te", "trailers");
    }
}
