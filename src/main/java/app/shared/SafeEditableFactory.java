/*
 * Creates editables for text fields. When the platform change-watcher class was found, each
 * editable is a SpannableBuilder bound to that class; otherwise it is the default editable.
 */
package app.shared;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public final class SafeEditableFactory extends Editable.Factory {
    /**
     * Shared instance, created lazily under {@link #lock}.
     */
        public static volatile SafeEditableFactory instance;
    /**
     * Guards the lazy creation of {@link #instance}.
     */
    public static final Object lock = new Object();
    /**
     * Set at most once, before instance is published. It stays null when the lookup fails.
     */
    public static Class changeWatcherClass;

        @Override
        public final Editable newEditable(CharSequence source) {
            // Read once into a local, so the check and the constructor use the same value.
            final Class replaceWatcherClass = changeWatcherClass;
            if (replaceWatcherClass != null) {
                return new SpannableBuilder(replaceWatcherClass, source);
            } else {
                return super.newEditable(source);
            }
        }
    }
