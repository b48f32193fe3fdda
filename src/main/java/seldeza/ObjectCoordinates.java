/*
 * Holds a scene, a speed and an angle for the figure's animation. setSceneAt0 sets the scene and
 * zeroes the speed, while setSceneAtStart sets both.
 */
package seldeza;

class ObjectCoordinates {

	Animate animate;

	int scene;

	float speed;

	float angle;

	public void setSceneAt0(int s) {
		scene = s;
		speed = 0;
	}

	public void setSceneAtStart(float sp, int s) {
		scene = s;
		speed = sp;
	}

	public void setSpeed(float sp) { speed = sp; }

	public void setAngleAt0(float a) { angle = a; }
}
