// Stand-in for the engine's media control that splitterHeaderOper.setMediaControl takes (its core is not in the
// tree; nothing calls its members).
package alleTix.procedureRefLoad.defaultRes;

public interface MediaControl {
}
