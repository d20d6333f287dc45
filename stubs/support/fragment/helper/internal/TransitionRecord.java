// Stand-in for the Fragmentation library: per-start record of a fragment's transition. The
// transitions themselves are set on the fragments and run by androidx FragmentManager.
package support.fragment.helper.internal;

public class TransitionRecord {
}
