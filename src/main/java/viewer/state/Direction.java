/*
 * The four sides an enum value can name; ViewerDefaults stores one as direction.
 */
package viewer.state;

public enum Direction
{
    Left,
    Right,
    Top,
    Bottom;
}
