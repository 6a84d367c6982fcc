/*
 * Lazy single-instance holder; instance is volatile, so a value written under a lock is seen by
 * threads that read it without the lock.
 */
package lazy;

import kotlin.jvm.functions.Function1;

/**
 * Holds one instance, made once by creator; DOFApplication.onCreate creates it with double-checked
 * locking and then drops the creator.
 */
public class SingletonHolder {
    public volatile Object instance;
    public Function1 creator;
}
