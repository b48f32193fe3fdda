package seldeza;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

// Console start: each input line is one frame of 0.1 s with the keys held in it. The OpenGL
// renderer is not rebuilt; the printed line stands in for the picture.
public class Main {

	Player p = new Player(0, 0, 0, 0);

	JoglNodeContainer world = new JoglNodeContainer();

	Main(float canFly) {
		p.node = new JoglNode();
		p.path = new ObjectCoordinates();
		p.path.animate = new Animate(2);
		p.canFly = canFly;
		// A step, a bridge and a wall.
		world.objects.add(new JoglNodeContainer.CollisionObject(-50, 0, -200, 50, 20, -100));
		world.objects.add(new JoglNodeContainer.CollisionObject(-50, 90, -400, 50, 120, -300));
		world.objects.add(new JoglNodeContainer.CollisionObject(100, 0, -50, 120, 100, 50));
	}

	String frame(String keys) {
		float t = 0.1f;
		for (char c : keys.toCharArray()) {
			switch (c) {
			case 'w': p.setW(t); break;
			case 's': p.setS(t); break;
			case 'a': p.setA(t); break;
			case 'd': p.setD(t); break;
			case 'q': p.setQ(t); break;
			case 'e': p.setE(t); break;
			case 'r': p.setR(t); break;
			case 'f': p.setF(t); break;
			case 'b': p.setB(t); break;
			case 'v': p.setV(t); break;
			case ' ': p.setJump(t); break;
			case 'h': p.setVisible(!p.node.visible); break;
			}
		}
		if (keys.indexOf('w') < 0 && keys.indexOf('s') < 0)
			p.deaccelerate(t);
		p.move(t);
		p.setBound();
		world.collide(p);
		return String.format("x=%.1f y=%.1f z=%.1f rot=%.1f v=%.1f height=%.0f scene=%d speed=%.1f visible=%b",
				p.loc.x(), p.loc.y(), p.loc.z(), p.rot.get(), p.v, p.bodyHeight(),
				p.path.scene, p.path.speed, p.node.visible);
	}

	public static void main(String[] args) throws IOException {
		Main m = new Main(args.length > 0 ? Float.parseFloat(args[0]) : 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			System.out.println(m.frame(line));
	}
}
