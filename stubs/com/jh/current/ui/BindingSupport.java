// Part of the stand-in for the host framework's base screens: builds a binding from a generic type
// argument's static inflate(LayoutInflater, ViewGroup, boolean) and the view model from the other.
package com.jh.current.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class BindingSupport {
    private BindingSupport() {
    }

    static Class<?> typeArgument(Class<?> cls, int index) {
        Type t = cls.getGenericSuperclass();
        while (!(t instanceof ParameterizedType)) {
            cls = cls.getSuperclass();
            t = cls.getGenericSuperclass();
        }
        return (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[index];
    }

    @SuppressWarnings("unchecked")
    static <VB> VB inflate(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        try {
            return (VB) typeArgument(owner, 0)
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the binding of " + owner.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static <VM> VM viewModel(Class<?> owner, ViewModelStoreOwner store, ViewModelProvider.Factory factory) {
        return (VM) new ViewModelProvider(store, factory).get((Class<? extends ViewModel>) typeArgument(owner, 1));
    }
}
