package app.ui.binding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.draronix.kanalite.ui.exercise.practice.PracticeFragment;
import com.draronix.kanalite.ui.exercise.practice.PracticeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.kana.model.PracticeTask;

import app.model.KeyboardBaseBinding;
import app.model.NavDestination;
import app.model.NavEntry;
import app.model.NavOwner;
import app.model.ResultPayload;
import app.model.NavGraphUtils;

import helpers.TextBindingAdapters;

import runtime.BindingAdapters;

import bundles.DrawableUtils;

import common.ConfigSnapshot;

/**
 * Kind 0 navigates up; every other kind, including 2, replays the current task's audio.
 */
public final class PracticeClickListener implements View.OnClickListener {
	public final int kind;
	public final PracticeFragment fragment;

	public PracticeClickListener(PracticeFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		int lastNumber, getState;
		switch(this.kind) {
			default: {
				int h = PracticeFragment.defaultIndex;
				BindingAdapters.checkNotNullParameter(this.fragment, "this$0");
				PracticeViewModel viewModel = this.fragment.getPracticeViewModel();
				PracticeTask task = (PracticeTask)viewModel.currentTask.d();
				// With no current task there is nothing to play, so the click is ignored.
				if(task != null) {
					viewModel.player.play(task.kana);
					return;
				}
				return;
			}
			case 1: {
				int h = PracticeFragment.defaultIndex;
				BindingAdapters.checkNotNullParameter(this.fragment, "this$0");
				PracticeViewModel viewModel_1 = this.fragment.getPracticeViewModel();
				PracticeTask task_1 = (PracticeTask)viewModel_1.currentTask.d();
				if(task_1 != null) {
					viewModel_1.player.play(task_1.kana);
					return;
				}
				return;
			}
			case 0:
				// Navigate up, rebuilding the task stack when opened from a deep link.
				int h = PracticeFragment.defaultIndex;
				BindingAdapters.checkNotNullParameter(this.fragment, "this$0");
				KeyboardBaseBinding nav = TextBindingAdapters.navController(this.fragment);
				// With more than one destination, the current one is popped unless the back queue
				// is empty, in which case nothing happens.
				if(nav.destinationCount() != 1) {
					lastNumber = nav.backQueue.isEmpty()?1:0;
					if(lastNumber != 0) {
						return;
					} else {
						NavOwner getNav = nav.currentDestination();
						BindingAdapters.checkNotNull(getNav);
						nav.popBackStack(getNav.id, true);
						return;
					}
				} else {
					Activity activity = nav.activity;
					Bundle extras;
					if(activity != null) {
						Intent intent = activity.getIntent();
						extras = intent != null?intent.getExtras():null;
					} else {
						extras = null;
					}

					// Deep-link ids exist only in the launching intent's extras; without them the
					// parent chain is used instead.
					int[] deepLinkIds = extras != null?extras.getIntArray("android-support-nav:controller:deepLinkIds"):null;
					if(deepLinkIds == null) {
						NavOwner currentNav = nav.currentDestination();
						BindingAdapters.checkNotNull(currentNav);

						// Climbs from the current destination toward the root. The first parent
						// whose startId differs from the child just left becomes the target;
						// reaching the root without such a parent does nothing.
						while(true) {
							lastNumber = currentNav.id;
							NavDestination parent = currentNav.parent;
							currentNav = parent;
							if(parent == null) {
								break;
							}

							if(parent.startId != lastNumber) {
								Intent deepLinkIntent = null;
								extras = new Bundle();
								if(activity != null) {
									deepLinkIntent = activity.getIntent();
								}

								// The launching intent, and any arguments matched from the graph,
								// are forwarded only when that intent carries data.
								if(deepLinkIntent != null && activity.getIntent().getData() != null) {
									extras.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
									NavDestination gSource = nav.graph;
									BindingAdapters.checkNotNull(gSource);
									Intent gIntent = activity.getIntent();
									BindingAdapters.checkNotNullExpressionValue(gIntent, "activity!!.intent");
									NavEntry current = gSource.matchDeepLink(new androidx.activity.result.d_2(gIntent));
									if(current != null) {
										extras.putAll(current.destination.mergeArgs(current.args));
									}
								}

								androidx.fragment.app.g_2 ndb = new androidx.fragment.app.g_2(nav);
								getState = currentNav.id;
								List<ResultPayload> nil = (List<ResultPayload>)ndb.d;
								// The list is cleared so the new stack holds this parent alone.
								nil.clear();
								nil.add(new ResultPayload(getState, null));
								if((NavDestination)ndb.c != null) {
									ndb.d();
								}

								((Intent)ndb.b).putExtra("android-support-nav:controller:deepLinkExtras", extras);
								ndb.a().b();
								if(activity != null) {
									activity.finish();
									return;
								}
								return;
							}
						}
						return;
					} else if(!nav.deepLinkHandled) {
						return;
					} else {
						BindingAdapters.checkNotNull(activity);
						Intent originalDeepLinkIntent = activity.getIntent();
						Bundle originalExtras = originalDeepLinkIntent.getExtras();
						BindingAdapters.checkNotNull(originalExtras);
						int[] idArray = originalExtras.getIntArray("android-support-nav:controller:deepLinkIds");
						BindingAdapters.checkNotNull(idArray);
						int destId = idArray.length;
						ArrayList<Integer> deepLinkMatchIds = new ArrayList<Integer>(destId);
						for(int i : idArray) {
							deepLinkMatchIds.add(Integer.valueOf(i));
						}

						ArrayList<Bundle> deepLinkArgs = originalExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
						// Ids read back from extras can be an empty array, which throws here
						// instead of returning.
						if(deepLinkMatchIds.isEmpty()) {
							throw new NoSuchElementException("List is empty.");
						}
						// The last id is the deep link's final destination; removing it, and its
						// args, leaves the ids of the stack to rebuild.
						destId = deepLinkMatchIds.remove(TextBindingAdapters.lastIndex(deepLinkMatchIds)).intValue();
						if(deepLinkArgs != null) {
							if(deepLinkArgs.isEmpty()) {
								throw new NoSuchElementException("List is empty.");
							}
							Bundle currentArgs = deepLinkArgs.remove(TextBindingAdapters.lastIndex(deepLinkArgs));
						}

						// A deep link with a single id has no parent to go up to.
						if(deepLinkMatchIds.isEmpty()) {
							return;
						} else {
							NavOwner parentDestination = KeyboardBaseBinding.findDestination(nav.navGraph(), destId);
							// A graph destination is resolved through NavGraphUtils, and that id
							// is compared in its place.
							if(parentDestination instanceof NavDestination) {
								int destGraph = NavDestination.defaultId;
								destId = NavGraphUtils.resolveDestination((NavDestination)parentDestination).id;
							}

							NavOwner isTarget = nav.currentDestination();
							boolean isIsTargetRecreated;
							if(isTarget != null && destId == isTarget.id) {
								isIsTargetRecreated = true;
							} else {
								isIsTargetRecreated = false;
							}

							// The stack is rebuilt only when the shown destination is the deep
							// link's last one.
							if(!isIsTargetRecreated) {
								return;
							}

							androidx.fragment.app.g_2 targetRecreateNdb = new androidx.fragment.app.g_2(nav);
							// The original intent and any earlier deep-link extras are carried
							// into the rebuilt stack.
							Bundle deepLinkExtras = DrawableUtils.toBundle(new ConfigSnapshot("android-support-nav:controller:deepLinkIntent", originalDeepLinkIntent));
							Bundle extraDeepLinkExtras = originalExtras.getBundle("android-support-nav:controller:deepLinkExtras");
							if(extraDeepLinkExtras != null) {
								deepLinkExtras.putAll(extraDeepLinkExtras);
							}

							((Intent)targetRecreateNdb.b).putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
							Object tIterator = deepLinkMatchIds.iterator();

							for(int index = 0; ((Iterator)tIterator).hasNext(); ) {
								getState = index + 1;
								// index turns negative only after Integer.MAX_VALUE entries, so
								// this branch guards overflow.
								if(index < 0) {
									TextBindingAdapters.throwIndexOverflow();
									throw null;
								}

								int tResId = ((Integer)((Iterator)tIterator).next()).intValue();
								// Args are matched by position; since the last args were removed
								// with the last id, index i still pairs with the i-th remaining
								// id.
								Bundle args = deepLinkArgs != null?(Bundle)deepLinkArgs.get(index):null;
								((List)targetRecreateNdb.d).add(new ResultPayload(tResId, args));
								if((NavDestination)targetRecreateNdb.c != null) {
									targetRecreateNdb.d();
								}

								index = getState;
							}

							targetRecreateNdb.a().b();
							activity.finish();
							return;
						}
					}
				}
		}
	}
}
