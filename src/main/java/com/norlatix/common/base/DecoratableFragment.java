/*
 * Lets separate decorator objects follow a fragment's lifecycle. The constructor asks
 * DecoratorFactory to attach decorators, which register through decorate into a map keyed by each
 * decorator's exact class. Every do* lifecycle override first runs the StepFragment behaviour
 * through super and then forwards the same arguments to each registered decorator. With no
 * decorators the map stays null and the loops are skipped.
 */
package com.norlatix.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public class DecoratableFragment extends StepFragment {

    /**
     * Keyed by decorator class, so there is at most one decorator per concrete class, and created
     * lazily on the first decorate call. ConcurrentHashMap iteration order is not registration
     * order, so decorators must not depend on being called in any particular sequence.
     */
    private ConcurrentHashMap mDecorators;

    public DecoratableFragment() {
        // Runs inside this constructor, so decorators are registered and receive onDecorated
        // before any subclass constructor body or field initializer runs.
        DecoratorFactory.decorate(this);
    }

    protected void decorate(FragmentDecorator decorator) {
        Log.v("DecoratableFragment", "DecoratableFragment.decorate, " + decorator.getClass() + ", " + getClass());
        if (mDecorators == null) {
            mDecorators = new ConcurrentHashMap();
        }
        // Keys come from getClass, so a decorator and a subclass of it count as different types
        // and both can be added.
        if (mDecorators.containsKey(decorator.getClass())) {
            throw new IllegalArgumentException("Only one decorator is valid for the same type!");
        }
        mDecorators.put(decorator.getClass(), decorator);

        // Called only after a successful put, so a rejected duplicate never receives onDecorated.
        decorator.onDecorated(this);
    }

    @Override
    public void doAttach(Activity activity) {
        // Super runs first in every hook here, so decorators always see the fragment after its own
        // step for that event has completed, including teardown hooks such as doDestroy and
        // doDetach.
        super.doAttach(activity);
        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onAttach(activity);
            }
        }
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onCreate(savedInstanceState);
            }
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Decorators' onCreateView returns nothing, so the view built by super is always the one
        // returned and decorators cannot replace it.
        View ret = super.doInflateView(inflater, container, savedInstanceState);
        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onCreateView(inflater, container, savedInstanceState);
            }
        }
        return ret;
    }

    @Override
    public void doActivityCreated(Bundle savedState) {
        super.doActivityCreated(savedState);
        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onActivityCreated(savedState);
            }
        }
    }

    @Override
    public void doStart() {
        super.doStart();

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onStart();
            }
        }
    }

    @Override
    public void doResume() {
        super.doResume();

        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onResume();
            }
        }
    }

    @Override
    public void doPause() {
        super.doPause();
        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onPause();
            }
        }
    }

    @Override
    public void doStop() {
        super.doStop();
        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onStop();
            }
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onDestroy();
            }
        }
    }

    @Override
    public void doDetach() {
        super.doDetach();
        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onDetach();
            }
        }
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        // Decorators receive every activity result whatever the requestCode, and must filter for
        // their own.
        super.doActivityResult(requestCode, resultCode, data);
        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void doSaveInstanceState(Bundle bundle) {
        // Decorators write into the same bundle after super, so their keys must not clash with the
        // ones the fragment stores.
        super.doSaveInstanceState(bundle);
        if (mDecorators != null) {
            Collection<FragmentDecorator> decorators = mDecorators.values();
            for (FragmentDecorator decorator : decorators) {
                decorator.onSaveInstanceState(bundle);
            }
        }
    }
}
