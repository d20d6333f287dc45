// Stand-in for the Fragmentation library: a fragment of the stack, as seen from its delegate.
package support.fragment;

import frag.support.core.FragmentItem;

public interface StackFragment extends FragmentItem {
    FragmentDelegate getDelegate();
}
