// Stand-in for oracle.bali.share.sort.Comparator: an untyped ordering of two objects; holds only what this project calls.
package oracle.bali.share.sort;

public interface Comparator {
  int compare(Object o1, Object o2);
}
