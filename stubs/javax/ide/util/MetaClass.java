// Stand-in for javax.ide.util.MetaClass: a class named by a string and loaded on demand by a class loader; holds only what this project calls.
package javax.ide.util;

public final class MetaClass {
    private final ClassLoader loader;
    private final String className;

    public MetaClass(ClassLoader loader, String className) {
        this.loader = loader;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public Class toClass() throws ClassNotFoundException {
        ClassLoader l = loader != null ? loader : MetaClass.class.getClassLoader();
        return Class.forName(className, true, l);
    }

    public Object newInstance() throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        try {
            return toClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            if (e instanceof ClassNotFoundException) throw (ClassNotFoundException) e;
            InstantiationException ie = new InstantiationException(className + ": " + e);
            ie.initCause(e);
            throw ie;
        }
    }

    @Override
    public String toString() {
        return className;
    }
}
