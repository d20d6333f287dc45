/*
 * Gathers handles by passing each match request to a fixed list of six rules that all share one
 * handle collection. matches asks the rules in insertion order and returns true at the first that
 * accepts; otherwise it falls back to BaseMatcher. The collection drops any handle whose object's
 * string form was already added.
 */
package app.cache.link;

import app.core.BaseMatcher;

import app.cache.handler.ActionRule;
import app.cache.handler.ConditionRuleA;
import app.cache.handler.ConditionRuleB;
import app.cache.handler.PackageHandler;
import app.cache.handler.ReturnHandler;
import app.cache.handler.ThisHandler;

import ui.source.Handle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestSigner extends BaseMatcher {
	
	/**
	 * flags[0] is 1, so flags[0]!=0 is true.
	 */
	public static int[] flags=null;
	static {
		 initFlags();
	}
	
	public static boolean isTrue(int i) {
		return 0!=i;
	}
	
	
	public Collection<Handle> handles;
	public Collection<BaseMatcher> rules = new ArrayList<>();
	
	public RequestSigner() {
		initRules();
	}
	
	public RequestSigner(JSONObject jo) {
		this();
		this.readField(jo);
	}
	
	public RequestSigner(JSONArray ja) {
		this();
		this.readArray(ja);
	}
	
	private void initRules() {
		// Handles must exist before the rules are built, since each rule receives this collection.
		initHandles();
		rules.add(new ActionRule(handles));
		rules.add(new ReturnHandler(handles));
		rules.add(new PackageHandler(handles));
		rules.add(new ConditionRuleA(handles));
		rules.add(new ThisHandler(handles));
		rules.add(new ConditionRuleB(handles));
	}
	
	public static void initFlags() {
		flags=new int[1];
		flags[0]=1;
	}
	
	public void reset() {
		// initRules also replaces handles, so the new rules write into a fresh collection while
		// holders of the old one keep it.
		rules.clear();
		initRules();
	}
	
	public void initHandles() {
		// keeps only one handle per distinct object string
		handles = new ArrayList<Handle>() {
			
			public static int[] results=null;
			public HashSet<String> seen = new HashSet<>();
			static {
				initResults();
			}
			public static void initResults() {
				results=new int[2];
				results[0]=0;
				results[1]=1;
			}
			public static boolean isTrue(int i) {
				return 0!=i;
			}
			public boolean addHandle(Handle e) {
				Object obj = e.getObj();
				// Duplicates are judged by obj.toString(), so distinct objects with equal strings
				// count as one, and a duplicate returns false.
				if(isTrue(seen.contains(obj.toString()) ? 1 : 0)) return results[0]!=0;
				seen.add(obj.toString());
				return super.add(e);
			}
			@Override
			public boolean addAll(Collection<? extends Handle> c) {
				for(Handle e:c) addHandle(e);
				// Always reports true, even when every element was a duplicate.
				return results[1]!=0;
			}
			@Override
			public boolean add(Handle e) {
				return addHandle(e);
			}
		};
	}
	
	@Override
	public boolean matches(String string, Object obj) {
		for (BaseMatcher rule : rules) {
			if (isTrue(rule.matches(string, obj) ? 1 : 0)) return flags[0]!=0;
		}
		return super.matches(string, obj);
	}
	
	public Collection<Handle> getHandles() {
		return handles;
	}
	
}
