/*
 * Records which element references want updating when other references change, keyed by an opaque
 * handle so each registrant clears only its own interest. registerInterest fills three indexes at
 * once: a (handle, from) pair to its targets, each target to the pairs watching it, and each from
 * reference to its pairs. clearInterest and changeER must keep all three in step. getInterested
 * answers the lookup MediationManager makes while processing an event, and the manager keeps one
 * map per event kind.
 */
package oracle.modeler.mediation;

import java.io.PrintStream;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.modeler.ref.ElementReference;

public class InterestMap {
    /**
     * Forward index from a (handle, from) pair to the references it watches.
     */
    private HashMap<HandleAndReference, Set<ElementReference>> m_fromInterest;
    /**
     * Reverse index from a watched reference to the pairs watching it, read by getInterested.
     */
    private HashMap<ElementReference, Set<HandleAndReference>> m_toInterest;
    /**
     * Lets changeER find every pair whose from side is a given reference without scanning
     * m_fromInterest.
     */
    private MultivaluedMap<ElementReference, HandleAndReference> m_handleMap;

    InterestMap() {
        m_fromInterest = new HashMap<HandleAndReference, Set<ElementReference>>();
        m_toInterest= new HashMap<ElementReference, Set<HandleAndReference>>();
        m_handleMap = new MultivaluedMap<ElementReference, HandleAndReference>(HashMap.class, HashSet.class);
    }

    /**
     * Example: registerInterest(h, A, B) gives (h,A)->{B}, B->{(h,A)} and A->{(h,A)}. Repeating
     * the call changes nothing, since every index holds sets.
     */
    public void registerInterest( Object handle, ElementReference from, ElementReference to) {
        if (null == handle) {
            throw new IllegalArgumentException("Missing handle");
        }
        if (null == from) {
            throw new IllegalArgumentException("Missing from");
        }
        if (null == to) {
            throw new IllegalArgumentException("Missing to");
        }
        HandleAndReference hr = new HandleAndReference(handle, from);
        findOrCreateFromSet(hr, m_fromInterest).add(to);
        findOrCreateToSet(to, m_toInterest).add(hr);
        m_handleMap.put(from, hr);
    }

    /**
     * Returns the from references of every pair watching to, so after the example above
     * getInterested(B) is {A}. Two handles watching B from A yield A once. Looking up an unseen
     * reference leaves an empty set stored for it.
     */
    public Set<ElementReference> getInterested(ElementReference to) {
        if (null == to) {
            throw new IllegalArgumentException("Missing to");
        }
        Set<HandleAndReference> interested = findOrCreateToSet(to, m_toInterest);
        if (interested.isEmpty()) {
            return Collections.emptySet();
        }
        HashSet<ElementReference> results = new HashSet<ElementReference>(interested.size());
        for (HandleAndReference r : interested) {
            results.add(r._ref);
        }
        return Collections.unmodifiableSet(results);
    }

    public void clearInterest( Object handle, ElementReference from) {
        if (null == handle) {
            throw new IllegalArgumentException("Missing handle");
        }
        if (null == from) {
            throw new IllegalArgumentException("Missing from");
        }
        // HandleAndReference compares by value, so this fresh pair finds the one built in
        // registerInterest.
        HandleAndReference hr = new HandleAndReference(handle, from);
        // Removing the forward entry yields the targets whose reverse sets still hold the pair.
        // Those targets keep their entries even when emptied.
        Set<ElementReference> tos = m_fromInterest.remove(hr);
        if (null != tos) {
            for (ElementReference to : tos) {
                Set<HandleAndReference> froms = m_toInterest.get(to);
                if (null != froms) {
                    froms.remove(hr);
                }
            }
        }
        m_handleMap.remove(from, hr);
    }

    /**
     * Re-points interest from oldRef to newRef on both sides. Example: with (h,A)->{B},
     * changeER(A, C) gives (h,C)->{B} and B->{(h,C)}. changeER(B, D) instead moves B's watchers to
     * D and swaps B for D in each watcher's target set.
     */
    public void changeER( ElementReference oldRef, ElementReference newRef) {
        if (null == oldRef) {
            throw new IllegalArgumentException("Missing oldRef");
        }
        if (null == newRef) {
            throw new IllegalArgumentException("Missing newRef");
        }

        // Change the from side.
        Collection<HandleAndReference> hrs = m_handleMap.remove(oldRef);
        if (null != hrs) {
            for (HandleAndReference hr : hrs) {
                Set<ElementReference> tos = m_fromInterest.remove(hr);
                if (null != hr) {
                    // The pair's hash depends on its reference, so the pair is rebuilt rather than
                    // changed in place.
                    HandleAndReference hr2 = new HandleAndReference(hr._handle, newRef);
                    m_handleMap.put(newRef, hr2);
                    findOrCreateFromSet(hr2, m_fromInterest).addAll(tos);

                    // Need to update the to side.
                    for (ElementReference to : tos) {
                        Set<HandleAndReference> froms = m_toInterest.get(to);
                        froms.remove(hr);
                        froms.add(hr2);
                    }
                }
            }
        }

        // Change the to side.
        Set<HandleAndReference> froms = m_toInterest.remove(oldRef);
        if (null != froms) {
            // Merges into any set newRef already had, so watchers of both references end up on one
            // set.
            findOrCreateToSet(newRef, m_toInterest).addAll(froms);

            // Need to update the from side.
            for (HandleAndReference from : froms) {
                Set<ElementReference> tos = m_fromInterest.get(from);
                tos.remove(oldRef);
                tos.add(newRef);
            }
        }
    }

    /**
     * Returns the set stored for ref, inserting an empty one first if none exists, so callers can
     * add to the result directly.
     */
    private Set<ElementReference> findOrCreateFromSet(HandleAndReference ref, 
                                                           HashMap<HandleAndReference, Set<ElementReference>> interestMap) {
        Set<ElementReference> ers = interestMap.get(ref);
        if (null == ers) {
            ers = new HashSet<ElementReference>();
            interestMap.put(ref, ers);
        }
        return ers;
    }

    /**
     * Same as findOrCreateFromSet, for the reverse index.
     */
    private Set<HandleAndReference> findOrCreateToSet(ElementReference ref, 
                                                           HashMap<ElementReference, Set<HandleAndReference>> interestMap) {
        Set<HandleAndReference> ers = interestMap.get(ref);
        if (null == ers) {
            ers = new HashSet<HandleAndReference>();
            interestMap.put(ref, ers);
        }
        return ers;
    }

    void dump() {
        dump(null, null);
    }

    /**
     * Prints all three indexes using each reference's id. A null stream means System.out, and a
     * null title omits the header line.
     */
    void dump( String title, PrintStream ps) {
        if (null == ps) {
            ps = System.out;
        }
        if (null != title) {
            ps.println("Performing dump: "+title);
        }

        ps.println("Dumping from map:");
        for (HandleAndReference hr : m_fromInterest.keySet()) {
            ps.printf("(%s, %s) ->\n", hr._handle, hr._ref.getId());
            for (ElementReference er : m_fromInterest.get(hr)) {
                ps.printf("  %s\n", er.getId());
            }
            ps.println();
        }

        ps.println("Dumping to map:");
        for (ElementReference er : m_toInterest.keySet()) {
            ps.printf("%s ->\n", er.getId());
            for (HandleAndReference hr : m_toInterest.get(er)) {
                ps.printf("  (%s, %s)\n", hr._handle, hr._ref.getId());
            }
            ps.println();
        }

        ps.println("Dumping handle map:");
        for (ElementReference er : m_handleMap.keySet()) {
            ps.printf("%s ->\n", er.getId());
            for (HandleAndReference hr : m_handleMap.get(er)) {
                ps.printf("  (%s, %s)\n", hr._handle, hr._ref.getId());
            }
            ps.println();
        }
    }

    /**
     * Key combining the registrant's handle with the from reference. Both parts must be non-null,
     * because hashCode and equals dereference them; registerInterest and clearInterest check this
     * first.
     */
    private static class HandleAndReference {
        private final Object _handle;
        private final ElementReference _ref;

        public HandleAndReference(Object handle, ElementReference reference) {
            this._handle = handle;
            this._ref = reference;
        }

        @Override
        public int hashCode() {
            return _handle.hashCode() + _ref.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof HandleAndReference) {
                HandleAndReference other = (HandleAndReference)obj;
                return _handle.equals(other._handle) &&
                       _ref.equals(other._ref);
            }
            return false;
        }
    }
}
