// Stand-in for the Fragmentation library (fragment stack on top of androidx FragmentManager):
// a fragment that the stand-in can load, show, hide and stack. Implemented by DelegateFragment.
package frag.support.core;

public interface FragmentItem {
}
