// Stand-in for the host's HTTP client: only the body formats a form POST can name.
package com.jh.network.netconent;

public class JHHttpsClient {
    public enum DATAFORMAT {
        JSON("application/json; charset=utf-8"),
        WWW("application/x-www-form-urlencoded; charset=utf-8");

        public final String contentType;

        DATAFORMAT(String contentType) {
            this.contentType = contentType;
        }
    }
}
