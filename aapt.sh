#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that target/aars.txt lists, puts their classes
# into target/classes, and has Debian's aapt make the R classes and target/resources.ap_ from
# src/main/res and the AARs' res folders.
set -euo pipefail
cd "$(dirname "$0")"
res=() packages=org.devio.hi.ui:com.btyouxihezilly.app
mkdir -p target/aar target/classes target/r
for aar in $(tr ':' ' ' < target/aars.txt); do
  dir=target/aar/$(basename "$aar" .aar)
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/resources.ap_ \
  --extra-packages "$packages"
javac -nowarn -d target/classes $(find target/r -name R.java)
