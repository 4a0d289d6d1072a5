// Stand-in for OkGo 3 (not served here): the HTTP method a request is sent with.
package com.lzy.okgo.model;

public enum HttpMethod {
    GET, POST
}
