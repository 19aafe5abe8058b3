// Stand-in under an invented name: the item scope that foundation's internal ItemContent takes (no public API).
package app.lazy;

public interface ItemScope {
}
