/*
 * Holds an int array of ids in a public field; nothing here fills it.
 */
package lyrics;

public final class IconTable {

    public int[] ids;
}
