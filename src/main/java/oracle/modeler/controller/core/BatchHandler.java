package oracle.modeler.controller.core;

import java.util.Collection;

/**
 * BatchHandler interface.
 */
public interface BatchHandler {
    /**
     * Retrieves the selected objects.
     *
     * @return the selection objects
     */
    Collection<? extends SelectedObject<?>> getSelectedObjects();

    /**
     * Invokes the batch action.
     *
     * @return the action exceptions
     */
    Collection<ActionException> doIt();

    /**
     * SelectedObject class.
     *
     * @param <T> the type
     */
    public static class SelectedObject<T> implements Comparable<SelectedObject<T>> {
        /**
         * Starts false and is only ever set to true, by SelectDialogHandler, for entries the user
         * checked and accepted.
         */
        private boolean m_selected;
        private String m_name;
        private T m_userObject;

        /**
         * Constructor.
         *
         * @param name the name
         * @param userObject the user object
         */
        public SelectedObject(String name, T userObject) {
            m_name = name;
            m_userObject = userObject;
        }

        /**
         * Compares this object with the specified object for order. Returns a negative integer, zero, or a positive integer as this object is less
         * than, equal to, or greater than the specified object.
         *
         * @param object the Object to be compared
         * @return a negative integer, zero, or a positive integer as this object is less than, equal to, or greater than the specified object
         * @throws NullPointerException if the specified object is null
         */
        @Override
        public int compareTo(SelectedObject<T> object) {
            // Orders by name only: two entries with equal names compare as 0 even when their user
            // objects differ. Both names must be non-null.
            return m_name.compareTo(object.m_name);
        }

        /**
         * Checks whether the object is selected.
         *
         * @return true if the object is selected; false, otherwise
         */
        public boolean isSelected() {
            return m_selected;
        }

        /**
         * Sets whether the object is selected.
         *
         * @param selected true if the object is selected; false, otherwise
         */
        public void setSelected(boolean selected) {
            m_selected = selected;
        }

        /**
         * Gets the string representation of this object.
         *
         * @return a <code>String</code> representation of this object
         */
        @Override
        public String toString() {
            // The name is what toString returns, so any list that renders entries by toString
            // shows the name.
            return m_name;
        }

        /**
         * Gets the user object.
         *
         * @return the user object
         */
        public T getUserObject() {
            return m_userObject;
        }
    }

    /**
     * ActionException class.
     */
    public static class ActionException {
    }
}
