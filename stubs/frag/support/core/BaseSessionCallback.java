// Stand-in for the Fragmentation library: the root page type an activity keeps in its list of
// roots (see MainActivity.fragments). Implemented by support.fragment.DelegateFragment.
package frag.support.core;

public interface BaseSessionCallback extends FragmentItem {
}
