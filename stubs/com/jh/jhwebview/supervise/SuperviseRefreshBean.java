// Stand-in for the web component's event: refresh the home list.
package com.jh.jhwebview.supervise;

public class SuperviseRefreshBean {
    private final boolean refresh;

    public SuperviseRefreshBean(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
