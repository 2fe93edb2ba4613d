/*
 * Empty package-private class with no members.
 */
package galveRel.basFunction.slIconItem.ekrwk.download;

class Placeholder {
}
