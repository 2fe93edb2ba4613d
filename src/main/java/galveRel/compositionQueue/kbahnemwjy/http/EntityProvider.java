package galveRel.compositionQueue.kbahnemwjy.http;

import org.apache.http.HttpEntity;

public interface EntityProvider {
	HttpEntity getEntity();
}
