// Stand-in for the web component's event: open the login page.
package com.jh.jhwebview.supervise;

public class SuperviseToLoginPage {
}
