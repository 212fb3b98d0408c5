// Stand-in for the ikidou FragmentBackHandler library (not served): a fragment that may consume the back press.
package com.github.ikidou.fragmentBackHandler;

public interface FragmentBackHandler {
    // Returns true if the back press was consumed.
    boolean onBackPressed();
}
