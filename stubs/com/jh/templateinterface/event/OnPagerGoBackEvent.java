// Stand-in for the template component's event: a page went back.
package com.jh.templateinterface.event;

public class OnPagerGoBackEvent {
}
