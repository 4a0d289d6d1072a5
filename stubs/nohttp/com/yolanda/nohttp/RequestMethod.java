// Stand-in for NoHttp 1.0 (not served here): the HTTP method of a request.
package com.yolanda.nohttp;

public enum RequestMethod {
    GET, POST
}
